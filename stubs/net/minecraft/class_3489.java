// Stand-in for Minecraft 1.21.1's ItemTags (class_3489): only what this mod calls.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_15558 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", "leaves"));

    private class_3489() {}
}
