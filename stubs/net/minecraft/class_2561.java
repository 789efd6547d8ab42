// Stand-in for Minecraft 1.21.1's Text (class_2561): plain text.
package net.minecraft;

public interface class_2561 {
    static class_2561 literal(String text) {
        return new class_2561() {
            @Override
            public String toString() {
                return text;
            }
        };
    }
}
