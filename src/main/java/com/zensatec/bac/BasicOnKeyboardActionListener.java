package com.zensatec.bac;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;

/**
 * Turns each key pressed on the game's keyboard into a key event sent to the activity, so that the
 * focused field receives it. The keys of res/xml/keyboard.xml carry KeyEvent key codes.
 */
public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener
{
	private final Activity mTargetActivity;

	public BasicOnKeyboardActionListener(Activity targetActivity)
	{
		mTargetActivity = targetActivity;
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes)
	{
		// A down and an up event make one full press, so a field that acts on either one still
		// gets the key.
		mTargetActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, primaryCode));
		mTargetActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, primaryCode));
	}

	/**
	 * The other callbacks stay empty because onKey alone feeds the activity.
	 */
	@Override
	public void onPress(int primaryCode) { }

	@Override
	public void onRelease(int primaryCode) { }

	@Override
	public void onText(CharSequence text) { }

	@Override
	public void swipeDown() { }

	@Override
	public void swipeLeft() { }

	@Override
	public void swipeRight() { }

	@Override
	public void swipeUp() { }
}
