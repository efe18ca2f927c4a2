/*
 * Builds a Volley string request whose g method returns the host activity's package name under the
 * key "package" and whose f method adds an "Authorization" entry for types 0 and 2. The type
 * chosen at construction decides which activity class host is cast to, so type and host must
 * match: 0 needs AnimStoreActivity, 1 needs MainActivity, and any other value needs
 * StickerStoreActivity, or g throws ClassCastException.
 */
package app.ui;

import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.MainActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.utils.VideoUtil;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class ApiRequest extends StringRequest {
    public final base.BaseActivity host;
    /**
     * Selects both the cast of host in g and whether f builds its own map with the Authorization
     * entry.
     */
    public final int type;

    public ApiRequest(base.BaseActivity host, String url, http.ResponseListener responseListener, http.ErrorListener errorListener, int type) {
        super(url, responseListener, errorListener);
        this.type = type;
        this.host = host;
    }

    /**
     * Fixes type 1 and the endpoint URL, so g will cast host back to MainActivity.
     */
    public ApiRequest(MainActivity mainActivity, StartupCallback responseListener, StartupCallback errorListener) {
        super("https://www.appserver.example/photoeffect/photoeffectvideomaker.php", responseListener, errorListener);
        this.type = 1;
        this.host = mainActivity;
    }

    @Override
    public final Map g() {
        switch (this.type) {
            case 0: {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("package", ((AnimStoreActivity) this.host).getPackageName());
                return hashMap;
            }
            case 1: {
                final Map<String, String> map = new HashMap<String, String>();
                String packageName = ((MainActivity) this.host).getPackageName();
                l6.h.d("getPackageName(...)", packageName);
                map.put("package", packageName);
                return map;
            }
            default: {
                final HashMap<String, String> hashMap2 = new HashMap<String, String>();
                hashMap2.put("package", ((StickerStoreActivity) this.host).getPackageName());
                return hashMap2;
            }
        }
    }

    @Override
    public Map f() {
        // Types 0 and 2 get a fresh map holding only the Authorization value; type 1 and every
        // other value fall back to the inherited map.
        final int type = this.type;
        if (type == 0) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("Authorization", VideoUtil.getBaseContext());
            return hashMap;
        }
        if (type != 2) {
            return super.f();
        }
        final HashMap<String, String> hashMap2 = new HashMap<String, String>();
        hashMap2.put("Authorization", VideoUtil.getBaseContext());
        return hashMap2;
    }
}
