// Stand-in for the ads SDK (Google Mobile Ads) internals: the SDK's shared preference manager (the fields read from the "admob" preferences).
package y3;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.dd;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public final class B_2 {
    public final Object a = new Object();
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h_2;
    public boolean u;
    public String i;
    public boolean k;
    public boolean v;
    public String j;
    public int r;
    public dd n = new dd("", 0L);
    public long o;
    public int q;
    public long p;
    public Set<String> s = Collections.emptySet();
    public String w;
    public int B;
    public int C;
    public long D;
    public String x;
    public boolean y;
    public String z;
    public String A;
    public String l;
    public int m;
    public JSONObject t = new JSONObject();

    /** Marks the preferences loaded. */
    public void p() {
    }
}
