// Stand-in for Minecraft 1.21.1's BlockEntityRendererFactory (class_5614): makes a renderer from the client's context.
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        private final class_918 itemRenderer;

        public class_5615(class_918 itemRenderer) {
            this.itemRenderer = itemRenderer;
        }

        public class_918 method_43335() {
            return itemRenderer;
        }
    }
}
