// Stand-in for Blaze3D's RenderSystem: there is no GL here, so every call has no effect.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.class_5944;

/**
 * Every method has an empty body, unlike Blaze3D, whose calls change OpenGL depth and blend state.
 */
public class RenderSystem {
    public static void disableDepthTest() {}

    public static void enableDepthTest() {}

    public static void depthMask(boolean mask) {}

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void setShader(Supplier<class_5944> shader) {}

    public static void blendFuncSeparate(GlStateManager.class_4535 srcColor, GlStateManager.class_4534 dstColor,
                                         GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {}

    public static void defaultBlendFunc() {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
