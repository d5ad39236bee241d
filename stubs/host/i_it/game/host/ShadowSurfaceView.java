package i_it.game.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the device's drawing surface, which Robolectric lacks: its own SurfaceView shadow
 * never creates a surface and its holder hands out no canvas. Here, on the first pre-draw pass
 * after the view has its size, the holder's callbacks get surfaceCreated and then surfaceChanged,
 * as on Android, and lockCanvas hands out a Canvas on a Bitmap of the view's size.
 */
@Implements(SurfaceView.class)
public class ShadowSurfaceView extends org.robolectric.shadows.ShadowSurfaceView {

	@RealObject
	private SurfaceView surfaceView;
	private final Holder holder = new Holder();
	private boolean created;

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Implementation
	@Override
	protected void onAttachedToWindow() {
		surfaceView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				if (!created && surfaceView.getWidth() > 0 && surfaceView.getHeight() > 0) {
					created = true;
					for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
						callback.surfaceCreated(holder);
						callback.surfaceChanged(holder, PixelFormat.RGBA_8888, surfaceView.getWidth(), surfaceView.getHeight());
					}
				}
				return true;
			}
		});
	}

	/** Hands out a canvas of the view's size until it is posted. */
	class Holder extends FakeSurfaceHolder {
		private Canvas locked;

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			if (locked == null) {
				locked = new Canvas(Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888));
			}
			return locked;
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			locked = null;
		}
	}
}
