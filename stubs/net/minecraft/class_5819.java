// Stand-in for Minecraft's random source.
package net.minecraft;

public class class_5819 {
}
