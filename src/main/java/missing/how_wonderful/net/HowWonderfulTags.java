package missing.how_wonderful.net;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Custom tag definitions for How Wonderful.
 *
 * <p>Defines item tags used for plate interaction mechanics.</p>
 */
public class HowWonderfulTags {

    /** Tag marking items the plate treats as inedible. */
    public static final class_6862<class_1792> INEDIBLE = class_6862.method_40092(
            class_7924.field_41197,
            class_2960.method_60655(HowWonderful.MOD_ID, "plate_inedible")
    );

}
