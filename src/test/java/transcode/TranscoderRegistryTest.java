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

import app.transition.CrossFadeFactory;
import app.transition.DrawableTransition;
import h4.i_2;
import l4.a_2;
import y3.j_2;
import z3.b_2;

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
        GlideBitmapDrawableTranscoder bitmaps = new GlideBitmapDrawableTranscoder(resources, new b_2(1 << 20));
        registry.register(Bitmap.class, i_2.class, bitmaps);
        registry.register(a_2.class, i4.b_2.class, new GifBitmapWrapperDrawableTranscoder(bitmaps));
        return registry;
    }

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
        i_2 drawable = registry.getTranscoder(Bitmap.class, i_2.class).transcode(() -> first).get();
        assertSame(first, drawable.getBitmap());

        // a still image in the wrapper goes the bitmap way; a gif comes back as it is
        Bitmap second = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ResourceTranscoder<a_2, i4.b_2> wrappers = registry.getTranscoder(a_2.class, i4.b_2.class);
        i4.b_2 still = wrappers.transcode(() -> new a_2(() -> second, null)).get();
        assertSame(second, ((i_2) still).getBitmap());
        j_2<i_2> gif = () -> drawable;
        assertSame(gif, wrappers.transcode(() -> new a_2(null, gif)));

        // the first resource fades in (the caller sets it); the next cross-fades from it; a memory hit just shows
        CrossFadeFactory<i_2> fades = new CrossFadeFactory<>();
        Target target = new Target();
        assertFalse(fades.getTransition(false, true).transition(drawable, target));
        assertTrue(target.view.getAnimation() instanceof AlphaAnimation);
        target.setDrawable(drawable);
        assertTrue(fades.getTransition(false, false).transition((i_2) still, target));
        assertTrue(target.view.getDrawable() instanceof TransitionDrawable);
        assertFalse(fades.getTransition(true, false).transition(drawable, target));
    }

    @Test
    public void sameClassesNeedNoTranscoderAndAnUnregisteredPairIsRefused() {
        TranscoderRegistry registry = registry();
        j_2<Bitmap> resource = () -> null;
        assertSame(resource, registry.getTranscoder(Bitmap.class, Bitmap.class).transcode(resource));
        try {
            registry.getTranscoder(i_2.class, Bitmap.class);
            fail("no transcoder from drawables to bitmaps");
        } catch (IllegalArgumentException expected) {
            // the registry names the pair it has no transcoder for
        }
    }
}
