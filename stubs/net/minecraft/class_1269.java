// Stand-in for Minecraft 1.21.1's ActionResult (class_1269): what this mod returns, plus the answers of a use.
package net.minecraft;

public enum class_1269 {
    /**
     * Minecraft 1.21.1 also has SUCCESS_NO_ITEM_USED and CONSUME_PARTIAL.
     */
    field_5812,
    CONSUME,
    field_5811,
    FAIL
}
