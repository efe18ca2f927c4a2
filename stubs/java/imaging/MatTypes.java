// Stand-in for OpenCV's CvType as the code names it: the Mat type for 8-bit, 4-channel pixels.
package imaging;

public class MatTypes {
    public static final int DEFAULT_TYPE = 24;
}
