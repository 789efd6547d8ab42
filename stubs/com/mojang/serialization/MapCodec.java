// Stand-in for Mojang DataFixerUpper's MapCodec: here it only holds the block's constructor.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    public final Function<?, A> constructor;

    public MapCodec(Function<?, A> constructor) {
        this.constructor = constructor;
    }
}
