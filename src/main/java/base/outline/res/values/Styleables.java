package base.outline.res.values;

import com.dragon.maps.mods.egg.baby.addon.R;

public final class Styleables {

    public static final int[] TextViewOutline = R.styleable.TextViewOutline;
}
