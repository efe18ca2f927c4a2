// Stand-in for PhotoMovie's AppResources singleton: the Resources its renderers read.
package resources;

import android.content.res.Resources;

public class ResourceHolder {
    public static final ResourceHolder instance = new ResourceHolder();

    public Resources resources;
}
