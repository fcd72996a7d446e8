// Stand-in for Minecraft 1.19.2's ShaderInstance: no shader is compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
