// Stand-in for Fabric API's FabricDataGenerator: a data run, holding the providers that would write its files.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    public final List<Object> providers = new ArrayList<>();
}
