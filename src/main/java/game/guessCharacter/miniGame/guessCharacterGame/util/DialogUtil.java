/*
 * Builds and shows themed AlertDialogs: an exit prompt that can send the user to the home screen,
 * a one-button message or navigation dialog, a dialog whose buttons each open the same activity
 * with a different extra, and a plain view-only dialog. Most methods show either a text message
 * (view null) or a custom view. Navigation targets are kept in static fields that the click
 * listeners read only when a button is pressed, so the most recent call that set them decides
 * where any still-open dialog goes. Button backgrounds are recolored after show(), because the
 * buttons exist only once the dialog is shown.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import game.guessCharacter.miniGame.guessCharacterGame.R;

import java.io.Serializable;

public class DialogUtil {
	/**
	 * Target activity for the goHome button of the one-button showDialog; it is cast to Class on
	 * click, so it must hold a Class.
	 */
	private static Object savedClassObject = null;
	/**
	 * Target activity for every button of showDialogWithTwoButton when goToAnotherPage is true;
	 * each call overwrites it.
	 */
	private static Object toPageClass = null;
	/**
	 * Opaque ARGB background colors: left goes on negative buttons, middle on neutral buttons and
	 * on the positive button of showExitDialog, right on the positive button of
	 * showDialogWithTwoButton.
	 */
	private static int leftButtonColor =0xFFF1F1F1;
	private static int rightButtonColor =0xFFF1F1F1;
	private static int middleButtonColor =0xFFE1E1E1;

	/**
	 * With view null the dialog shows msg and cannot be closed by back or an outside tap; with a
	 * view it stays cancelable. goHome adds a confirm button that opens the launcher and a left
	 * button that only closes the dialog. Otherwise there is one button, which only logs if
	 * extraButtonActionAssigned.
	 */
	public static void showExitDialog(final Context ctx, String msg,
			boolean goHome,Object classObject, View view, String buttonText,
			String leftButtonText, boolean extraButtonActionAssigned,
			String title, int setIconResouceId) {
		savedClassObject = classObject;
		AlertDialog.Builder builder = null;
		if (view == null) {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setMessage(msg).setCancelable(false);
						
		} else {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setView(view);
		}
		if (goHome) {
			builder.setPositiveButton(buttonText,
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
							
							// ACTION_MAIN with CATEGORY_HOME resolves to the home screen; NEW_TASK
							// lets startActivity work when ctx is not an Activity.
							Intent intent = new Intent(Intent.ACTION_MAIN);
							intent.addCategory(Intent.CATEGORY_HOME);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							ctx.startActivity(intent);
						}
					});
			
			builder.setNegativeButton(leftButtonText,
					new DialogInterface.OnClickListener() {
						// Empty listener: the dialog still closes, since AlertDialog dismisses
						// after any button press.
						public void onClick(DialogInterface dialog,
								int which) {
						}
					});
			
			
			
		} else {
			if (!extraButtonActionAssigned)
				builder.setPositiveButton(buttonText, null);
			else {
				builder.setPositiveButton(buttonText,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Log.e(" Alert close button ", " pressed : ");
							}
						});
			}
		}

		AlertDialog dialog = builder.create();
		dialog.show();
		// getButton gives null for a button never added, such as the negative one when goHome is
		// false.
		Button btnLeft = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		if( btnLeft != null ) {
		    btnLeft.setBackgroundColor(leftButtonColor);
		}
		Button btnRight = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if( btnRight != null ) {
			btnRight.setBackgroundColor(middleButtonColor);
		}
	}

	/**
	 * Same layout and button rules as showExitDialog, but the goHome button opens the activity
	 * saved in savedClassObject, and no left button is added.
	 */
	public static void showDialog(final Context ctx, String msg,
			boolean goHome,Object classObject, View view, String buttonText,
			 boolean extraButtonActionAssigned,
			String title, int setIconResouceId) {
		savedClassObject = classObject;
		AlertDialog.Builder builder = null;
		if (view == null) {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setMessage(msg).setCancelable(false);
						
		} else {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setView(view);
		}
		if (goHome) {
			builder.setPositiveButton(buttonText,
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
							// Reads the static field at click time, not the classObject argument,
							// so a later call with another class changes this target.
							Intent i = new Intent(ctx, (Class<?>) savedClassObject);
							// CLEAR_TOP removes the activities above an existing instance of the
							// target, so that instance returns to the top of the task.
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							ctx.startActivity(i);
						}
					});
			
		} else {
			if (!extraButtonActionAssigned)
				builder.setPositiveButton(buttonText, null);
			else {
				builder.setPositiveButton(buttonText,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Log.e(" Alert close button ", " pressed : ");
							}
						});
			}
		}

		builder.create().show();
	}

	/**
	 * When navigating there are three buttons: right as positive, left as negative, middle as
	 * neutral. Each opens toPage and, if paraName is non-null, passes its own value under key
	 * paraName. paraName must be a String and the values Serializable, or the click throws
	 * ClassCastException. Otherwise only the left and right buttons are added, and they only log.
	 * The dialog is always cancelable.
	 */
	public static void showDialogWithTwoButton(final Context ctx, String msg,
			boolean goToAnotherPage, Object toPage, View view, String title,
			String leftButtonText, String middleButtonText, String rightButtonText, final Object paraName,
			final Object leftParaValue, final Object middleParaValue, final Object rightParaValue, int setIconResouceId, final AnimationDrawable animationDrawable,
			Object containViewButton1) {
		toPageClass = toPage;
		AlertDialog.Builder builder = null;
		if (view == null) {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setMessage(
							msg).setCancelable(true);
		} else {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setView(view).setCancelable(true);
		}
		if (goToAnotherPage) {
			// One Bundle is shared by the three listeners; each click puts its value under the
			// same key, replacing any earlier one.
			final Bundle args = new Bundle();
			builder.setPositiveButton(rightButtonText,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							Intent i = new Intent(ctx, (Class<?>) toPageClass);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							if( paraName != null ) {
								args.putSerializable((String) paraName, (Serializable) rightParaValue);
								i.putExtras(args);
							}
							ctx.startActivity(i);
						}
					});
			builder.setNegativeButton(leftButtonText,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog,
								int which) {

							Intent i = new Intent(ctx, (Class<?>) toPageClass);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							if( paraName != null ) {
								args.putSerializable((String) paraName, (Serializable) leftParaValue);
								i.putExtras(args);
							}
							ctx.startActivity(i);

						}
					});
			
			builder.setNeutralButton(middleButtonText,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog,
								int which) {

							Intent i = new Intent(ctx, (Class<?>) toPageClass);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							if( paraName != null ) {
								args.putSerializable((String) paraName, (Serializable) middleParaValue);
								i.putExtras(args);
							}
							ctx.startActivity(i);
						}
					});
		} else {
			builder.setPositiveButton(rightButtonText,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							Log.e(" Alert rightButtonText button ",
									" pressed : ");
						}
					});
			builder.setNegativeButton(leftButtonText,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog,
								int which) {
							Log.e(" Alert leftButtonText button ", " pressed : ");
						}
					});
		}
		AlertDialog dialog = builder.create();
		// Starting the animation in onShow runs it once the dialog window is visible, not while
		// the dialog is only built.
		if( animationDrawable != null ) {
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					animationDrawable.start();
				}
			});
		}
		dialog.show();
		// The null checks cover buttons that were not added, such as the neutral one when not
		// navigating.
		Button btnLeft = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		if( btnLeft != null ) {
			btnLeft.setBackgroundColor(leftButtonColor);
		}
		Button btnRight = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if( btnRight != null ) {
		    btnRight.setBackgroundColor(rightButtonColor);
		}
		Button btnMiddle = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
		if( btnMiddle != null ) {
			btnMiddle.setBackgroundColor(middleButtonColor);
		}
	}

	/**
	 * Default theme, no title or message: only the view and one button that just closes the
	 * dialog; back and outside taps do not dismiss it.
	 */
	public static void showDialog(Context ctx, View view, String buttonText) {
		new AlertDialog.Builder(ctx).setView(view)
				.setCancelable(false)
				.setPositiveButton(buttonText, null).create().show();

	}
}
