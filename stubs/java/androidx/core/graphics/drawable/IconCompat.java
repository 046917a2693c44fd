// Stand-in for AndroidX's IconCompat: an icon of a type (1: mObj1 is a Bitmap).
package androidx.core.graphics.drawable;

public class IconCompat {
    public int mType;
    public Object mObj1;

    public IconCompat(int type) {
        mType = type;
    }
}
