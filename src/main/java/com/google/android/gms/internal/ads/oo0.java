/*
 * A contract that is both a click and a touch listener and also hands out views by name, a
 * FrameLayout, maps and JSON objects.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

import dynamic.WrappedObject;

public interface oo0 extends View.OnClickListener, View.OnTouchListener {
    void Z(String name, View view);

    View e();

    FrameLayout f();

    bf g();

    WrappedObject j();

    View j0(String name);

    String k();

    Map l();

    Map m();

    JSONObject n();

    JSONObject o();

    Map p();
}
