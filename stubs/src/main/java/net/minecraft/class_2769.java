// Stand-in: Minecraft's block state Property.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
