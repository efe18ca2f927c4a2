// Stand-in for PhotoMovie's GLTextureMovieRender (also rendering.ExportSettings and
// gl.ExportSettings in the code): the movie renderer of a GLTextureView (view).
package app.export;

import com.hw.photomovie.render.GLTextureView;

public class ExportSettings extends ExportConfig {
    public GLTextureView view;

    /** release: one that waits for the GL thread asks it for a frame. */
    @Override
    public void export() {
        super.export();
        if (dirty.get() && view != null && view.glThread != null) {
            view.glThread.requestRender();
        }
    }
}
