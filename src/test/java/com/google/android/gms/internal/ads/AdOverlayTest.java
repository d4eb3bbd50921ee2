/*
 * Robolectric tests for starting the ad overlay activity. A helper builds the inputs, makes the
 * start call and pulls the AdOverlayInfoParcel back out of the single started intent. The tests
 * then check which inputs reach the parcel. A last test checks that o00 restores its two strings
 * from a Parcel and reads exactly what it wrote.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.SharedStatics;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final oz0 listener = new oz0();
    private final lh0 callback = new lh0();

    /**
     * The three arguments vary between tests; every other input is fixed, so each parcel field can
     * be matched to one input.
     */
    private AdOverlayInfoParcel startOverlay(boolean n, jq settings, boolean i0) {
        n30 future = new n30();
        future.complete(new ul0(new cm0()));
        vd1 config = new vd1();
        config.Q = 6;
        config.B = "https://ads.example.org/landing";
        config.s = new zd1();
        // Two distinct values make a swap visible: the assertions expect b to reach firstId and a
        // to reach secondId.
        config.s.a = "second";
        config.s.b = "first";
        config.i0 = i0;
        ge1 targeting = new ge1();
        targeting.f = "targeting";
        f70 view = new f70();
        new l11(app, new e30(), future, config, view, targeting, n, settings, listener).v(true, app, callback);
        assertTrue(view.flag);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Exactly one activity may be started; a second queued intent fails the test here.
        assertNull(shadowOf(app).getNextStartedActivity());
        return intent.getParcelableExtra(SharedStatics.AD_OVERLAY_INFO);
    }

    @Test
    public void overlayStartsWithTheParcelOfItsInputs() {
        jq settings = new jq();
        settings.b = true;
        settings.volume = 0.5f;
        AdOverlayInfoParcel parcel = startOverlay(true, settings, true);
        assertEquals(6, parcel.orientation);
        assertEquals("https://ads.example.org/landing", parcel.url);
        assertEquals("first", parcel.firstId);
        assertEquals("second", parcel.secondId);
        assertEquals("targeting", parcel.targetingValue);
        assertSame(listener, parcel.listener);
        assertSame(callback, parcel.callback);
        // The callback is expected to have been invoked exactly once during the start.
        assertEquals(1, callback.calls);
        assertTrue(parcel.settings.settingState);
        assertEquals(0.5f, parcel.settings.volume, 0f);
        assertTrue(parcel.settings.flag);
    }

    @Test
    public void overlayWithoutSettingsOrListener() {
        // with n false the settings are never read, so none need be given
        AdOverlayInfoParcel parcel = startOverlay(false, null, false);
        // Even without settings, the parcel still carries a settings object holding false flags
        // and a zero volume.
        assertFalse(parcel.settings.settingCheck);
        assertFalse(parcel.settings.settingState);
        assertEquals(0f, parcel.settings.volume, 0f);
        assertNull(parcel.listener);
    }

    @Test
    public void o00ReadsBackFromItsParcel() {
        Parcel parcel = Parcel.obtain();
        new o00("first", "second").writeToParcel(parcel, 0);
        // The trailing int shows that reading o00 back stops at its own end; if it read too much
        // or too little, 42 would not come next.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        o00 read = o00.CREATOR.createFromParcel(parcel);
        assertEquals("first", read.g);
        assertEquals("second", read.h);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
