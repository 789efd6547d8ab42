// Stand-in for Minecraft 1.21.1's BlockModels (class_773): a block state's model.
package net.minecraft;

public class class_773 {
    public class_1087 method_3335(class_2680 state) {
        return () -> true;
    }
}
