package com.zensatec.bac;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

/**
 * The game's own on-screen keyboard, declared in the game layout as keyboard_view.
 */
public class CustomKeyboardView extends KeyboardView
{
	public CustomKeyboardView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Makes the hidden keyboard visible with the given animation.
	 */
	public void showWithAnimation(Animation animation)
	{
		// The view is made visible before the animation starts, since a hidden view draws no frame
		// of it.
		setVisibility(View.VISIBLE);
		startAnimation(animation);
	}
}
