// Stand-in for Minecraft 1.19.2's PoseStack: nothing is transformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
