/*
 * Checks TranscoderRegistry and CrossFadeFactory. The registry is built with a transcoder from
 * Bitmap to GlideBitmapDrawable and one from GifBitmapWrapper to GlideDrawable that reuses the
 * first. One test turns a bitmap and both kinds of wrapper into drawables. It then runs fade
 * transitions on Target, which adapts an ImageView to DrawableTransition.TransitionTarget. The
 * other test checks the identity transcoder for equal classes and the exception for a pair never
 * registered.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

import app.transition.CrossFadeFactory;
import app.transition.DrawableTransition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** A decoded bitmap or gif turned into a drawable through the registry, and shown with a cross-fade. */
@RunWith(RobolectricTestRunner.class)
public class TranscoderRegistryTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private TranscoderRegistry registry() {
        TranscoderRegistry registry = new TranscoderRegistry();
        // LruBitmapPool takes its size in bytes: 1 << 20 = 1,048,576.
        GlideBitmapDrawableTranscoder bitmaps = new GlideBitmapDrawableTranscoder(resources, new LruBitmapPool(1 << 20));
        registry.register(Bitmap.class, GlideBitmapDrawable.class, bitmaps);
        // The wrapper transcoder is given the bitmap transcoder, so a still image in a wrapper
        // becomes the same kind of drawable as a plain bitmap.
        registry.register(GifBitmapWrapper.class, GlideDrawable.class, new GifBitmapWrapperDrawableTranscoder(bitmaps));
        return registry;
    }

    /**
     * Transitions read the old drawable through getCurrentDrawable, set the new one through
     * setDrawable, and animate getView; here all three act on one ImageView.
     */
    static class Target implements DrawableTransition.TransitionTarget {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        @Override
        public void setDrawable(Drawable drawable) {
            view.setImageDrawable(drawable);
        }

        @Override
        public Drawable getCurrentDrawable() {
            return view.getDrawable();
        }

        @Override
        public View getView() {
            return view;
        }
    }

    @Test
    public void decodedImagesBecomeDrawablesThatFadeIntoTheView() {
        TranscoderRegistry registry = registry();
        Bitmap first = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        GlideBitmapDrawable drawable = registry.getTranscoder(Bitmap.class, GlideBitmapDrawable.class).transcode(new SimpleResource<>(first)).get();
        // The drawable wraps the same Bitmap object it was given, not a copy.
        assertSame(first, drawable.getBitmap());

        // a still image in the wrapper goes the bitmap way; a gif comes back as it is
        Bitmap second = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ResourceTranscoder<GifBitmapWrapper, GlideDrawable> wrappers = registry.getTranscoder(GifBitmapWrapper.class, GlideDrawable.class);
        // A wrapper with a bitmap resource and a null gif resource takes the bitmap path, so the
        // result is a GlideBitmapDrawable over second.
        GlideDrawable still = wrappers.transcode(new SimpleResource<>(new GifBitmapWrapper(new SimpleResource<>(second), null))).get();
        assertSame(second, ((GlideBitmapDrawable) still).getBitmap());
        // Any drawable resource serves as the gif side here; the transcoder returns that very
        // Resource object, unconverted.
        Resource gif = new SimpleResource<>(drawable);
        assertSame(gif, wrappers.transcode(new SimpleResource<>(new GifBitmapWrapper(null, gif))));

        // the first resource fades in (the caller sets it); the next cross-fades from it; a memory hit just shows
        CrossFadeFactory<GlideBitmapDrawable> fades = new CrossFadeFactory<>();
        Target target = new Target();
        // A first resource not from memory: transition returns false, leaving the caller to set
        // the drawable, and starts an AlphaAnimation on the view.
        assertFalse(fades.getTransition(false, true).transition(drawable, target));
        assertTrue(target.view.getAnimation() instanceof AlphaAnimation);
        // Sets the first drawable as the caller would, so the next transition has something to
        // fade from.
        target.setDrawable(drawable);
        // A later resource returns true because the transition sets the target itself, to a
        // TransitionDrawable from the current drawable to the new one.
        assertTrue(fades.getTransition(false, false).transition((GlideBitmapDrawable) still, target));
        assertTrue(target.view.getDrawable() instanceof TransitionDrawable);
        // A memory-cache hit returns false, so the caller just sets the drawable.
        assertFalse(fades.getTransition(true, false).transition(drawable, target));
    }

    @Test
    public void sameClassesNeedNoTranscoderAndAnUnregisteredPairIsRefused() {
        TranscoderRegistry registry = registry();
        Resource<Bitmap> resource = new SimpleResource<>(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // For equal source and target classes the registry returns a transcoder that passes the
        // resource through unchanged.
        assertSame(resource, registry.getTranscoder(Bitmap.class, Bitmap.class).transcode(resource));
        try {
            // Only Bitmap to GlideBitmapDrawable was registered, not the reverse, so this lookup
            // throws IllegalArgumentException.
            registry.getTranscoder(GlideBitmapDrawable.class, Bitmap.class);
            fail("no transcoder from drawables to bitmaps");
        } catch (IllegalArgumentException expected) {
            // the registry names the pair it has no transcoder for
        }
    }
}
