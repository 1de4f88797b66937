/*
 * Shows a grid of 108 numbered icon entries and can zoom a thumbnail view into a full-size image
 * laid over the grid, then back down when that image is clicked. onCreateView inflates the layout
 * and stores the expanded image view and the animation duration in static fields;
 * onActivityCreated then builds the entry list and gives it to the grid through a NewIconsAdapter.
 * zoomImageFromThumb is static and reads those static fields, so it depends on onCreateView having
 * run, and it acts on the expanded image of the most recently created view. The static
 * mCurrentAnimator lets each new zoom step cancel whichever one is still running.
 */
package fragments;

import adapters.NewIconsAdapter;
import adapters.NewIconsAdapter.NewIconName;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockFragment;
import com.twipi.theme.miuix5.pro.R;

import helper.ScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the class as using ICE_CREAM_SANDWICH-level APIs, such as the View.X, View.Y and scale
 * properties animated below; the annotation only affects lint checks, not what happens at runtime.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class NewIconsFragment extends SherlockFragment {

	ScrollGridView gridView;
	final List<NewIconName> newIconStuff = new ArrayList<NewIconName>();
	/**
	 * Length in milliseconds of both zoom directions, taken from the platform's short animation
	 * time; static so the static zoom method can read it.
	 */
	static int mShortAnimationDuration;
	/**
	 * The one full-size image view that both zoom directions move and scale; reassigned by every
	 * onCreateView call.
	 */
	static ImageView expandedImageView;
	/**
	 * The zoom animation currently running, or null; the listeners reset it on end or cancel.
	 */
	static Animator mCurrentAnimator;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null root returns the layout's own root view unattached, so the
		// fragment machinery can add it to the container itself.
		View view = inflater.inflate(R.layout.new_icons_behind, null);
		expandedImageView = view.findViewById(R.id.expanded_image);
		gridView = view.findViewById(R.id.grid);
		mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
		return view;
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter receives these entries in insertion order; the numbers run from 1 to 108
		// without gaps. A view made again for this fragment starts from an empty list.
		newIconStuff.clear();
		newIconStuff.add(new NewIconName("", 1));
		newIconStuff.add(new NewIconName("", 2));
		newIconStuff.add(new NewIconName("", 3));
		newIconStuff.add(new NewIconName("", 4));
		newIconStuff.add(new NewIconName("", 5));
		newIconStuff.add(new NewIconName("", 6));
		newIconStuff.add(new NewIconName("", 7));
		newIconStuff.add(new NewIconName("", 8));
		newIconStuff.add(new NewIconName("", 9));
		newIconStuff.add(new NewIconName("", 10));
		newIconStuff.add(new NewIconName("", 11));
		newIconStuff.add(new NewIconName("", 12));
		newIconStuff.add(new NewIconName("", 13));
		newIconStuff.add(new NewIconName("", 14));
		newIconStuff.add(new NewIconName("", 15));
		newIconStuff.add(new NewIconName("", 16));
		newIconStuff.add(new NewIconName("", 17));
		newIconStuff.add(new NewIconName("", 18));
		newIconStuff.add(new NewIconName("", 19));
		newIconStuff.add(new NewIconName("", 20));
		newIconStuff.add(new NewIconName("", 21));
		newIconStuff.add(new NewIconName("", 22));
		newIconStuff.add(new NewIconName("", 23));
		newIconStuff.add(new NewIconName("", 24));
		newIconStuff.add(new NewIconName("", 25));
		newIconStuff.add(new NewIconName("", 26));
		newIconStuff.add(new NewIconName("", 27));
		newIconStuff.add(new NewIconName("", 28));
		newIconStuff.add(new NewIconName("", 29));
		newIconStuff.add(new NewIconName("", 30));
		newIconStuff.add(new NewIconName("", 31));
		newIconStuff.add(new NewIconName("", 32));
		newIconStuff.add(new NewIconName("", 33));
		newIconStuff.add(new NewIconName("", 34));
		newIconStuff.add(new NewIconName("", 35));
		newIconStuff.add(new NewIconName("", 36));
		newIconStuff.add(new NewIconName("", 37));
		newIconStuff.add(new NewIconName("", 38));
		newIconStuff.add(new NewIconName("", 39));
		newIconStuff.add(new NewIconName("", 40));
		newIconStuff.add(new NewIconName("", 41));
		newIconStuff.add(new NewIconName("", 42));
		newIconStuff.add(new NewIconName("", 43));
		newIconStuff.add(new NewIconName("", 44));
		newIconStuff.add(new NewIconName("", 45));
		newIconStuff.add(new NewIconName("", 46));
		newIconStuff.add(new NewIconName("", 47));
		newIconStuff.add(new NewIconName("", 48));
		newIconStuff.add(new NewIconName("", 49));
		newIconStuff.add(new NewIconName("", 50));
		newIconStuff.add(new NewIconName("", 51));
		newIconStuff.add(new NewIconName("", 52));
		newIconStuff.add(new NewIconName("", 53));
		newIconStuff.add(new NewIconName("", 54));
		newIconStuff.add(new NewIconName("", 55));
		newIconStuff.add(new NewIconName("", 56));
		newIconStuff.add(new NewIconName("", 57));
		newIconStuff.add(new NewIconName("", 58));
		newIconStuff.add(new NewIconName("", 59));
		newIconStuff.add(new NewIconName("", 60));
		newIconStuff.add(new NewIconName("", 61));
		newIconStuff.add(new NewIconName("", 62));
		newIconStuff.add(new NewIconName("", 63));
		newIconStuff.add(new NewIconName("", 64));
		newIconStuff.add(new NewIconName("", 65));
		newIconStuff.add(new NewIconName("", 66));
		newIconStuff.add(new NewIconName("", 67));
		newIconStuff.add(new NewIconName("", 68));
		newIconStuff.add(new NewIconName("", 69));
		newIconStuff.add(new NewIconName("", 70));
		newIconStuff.add(new NewIconName("", 71));
		newIconStuff.add(new NewIconName("", 72));
		newIconStuff.add(new NewIconName("", 73));
		newIconStuff.add(new NewIconName("", 74));
		newIconStuff.add(new NewIconName("", 75));
		newIconStuff.add(new NewIconName("", 76));
		newIconStuff.add(new NewIconName("", 77));
		newIconStuff.add(new NewIconName("", 78));
		newIconStuff.add(new NewIconName("", 79));
		newIconStuff.add(new NewIconName("", 80));
		newIconStuff.add(new NewIconName("", 81));
		newIconStuff.add(new NewIconName("", 82));
		newIconStuff.add(new NewIconName("", 83));
		newIconStuff.add(new NewIconName("", 84));
		newIconStuff.add(new NewIconName("", 85));
		newIconStuff.add(new NewIconName("", 86));
		newIconStuff.add(new NewIconName("", 87));
		newIconStuff.add(new NewIconName("", 88));
		newIconStuff.add(new NewIconName("", 89));
		newIconStuff.add(new NewIconName("", 90));
		newIconStuff.add(new NewIconName("", 91));
		newIconStuff.add(new NewIconName("", 92));
		newIconStuff.add(new NewIconName("", 93));
		newIconStuff.add(new NewIconName("", 94));
		newIconStuff.add(new NewIconName("", 95));
		newIconStuff.add(new NewIconName("", 96));
		newIconStuff.add(new NewIconName("", 97));
		newIconStuff.add(new NewIconName("", 98));
		newIconStuff.add(new NewIconName("", 99));
		newIconStuff.add(new NewIconName("", 100));
		newIconStuff.add(new NewIconName("", 101));
		newIconStuff.add(new NewIconName("", 102));
		newIconStuff.add(new NewIconName("", 103));
		newIconStuff.add(new NewIconName("", 104));
		newIconStuff.add(new NewIconName("", 105));
		newIconStuff.add(new NewIconName("", 106));
		newIconStuff.add(new NewIconName("", 107));
		newIconStuff.add(new NewIconName("", 108));

		// The adapter is built from the fragment's own list field, after the list has been
		// refilled above.
		NewIconsAdapter adapter = new NewIconsAdapter(getActivity(), newIconStuff);
		gridView.setAdapter(adapter);
		
	}
	
	
	/**
	 * Animates expandedImageView from the thumbnail's on-screen rectangle to the container's,
	 * hiding the thumbnail meanwhile, and installs a click listener on the expanded image that
	 * reverses the motion; the listener captures this call's start bounds and scale, so a click
	 * always returns to the thumbnail of the latest call.
	 */
	public static void zoomImageFromThumb(final View thumbView, int imageResId, final View container) {
		// If there's an animation in progress, cancel it immediately and
		// proceed with this one.
		if (mCurrentAnimator != null) {
			// Cancelling fires onAnimationCancel on that set, which resets mCurrentAnimator, and
			// for a zoom-out also restores its thumbnail and hides the expanded image.
			mCurrentAnimator.cancel();
		}
		// Load the high-resolution "zoomed-in" image.
		expandedImageView.setImageResource(imageResId);
		// Calculate the starting and ending bounds for the zoomed-in image.
		// This step involves lots of math. Yay, math.

		final Rect startBounds = new Rect();
		final Rect finalBounds = new Rect();
		final Point globalOffset = new Point();

		// The start bounds are the global visible rectangle of the thumbnail,
		// and the final bounds are the global visible rectangle of the
		// container
		// view. Also set the container view's offset as the origin for the
		// bounds, since that's the origin for the positioning animation
		// properties (X, Y).
		thumbView.getGlobalVisibleRect(startBounds);
		// Both rectangles come back in window coordinates; the container's offset is recorded so
		// both can be shifted into the container's own coordinate space, the space in which View.X
		// and View.Y are set.
		container.getGlobalVisibleRect(finalBounds, globalOffset);
		startBounds.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);

		// Adjust the start bounds to be the same aspect ratio as the final
		// bounds
		// using the "center crop" technique. This prevents undesirable
		// stretching during the animation.
		// Also calculate the start scaling factor (the end scaling factor is
		// always 1.0).
		float startScale;
		// The ratios are computed in float, so a zero height gives an infinite or NaN ratio rather
		// than an exception. Example: a 100x100 thumbnail and a 400x800 container give 0.5 > 1.0
		// false, so the else branch runs: startScale = 100/400 = 0.25, startHeight = 0.25*800 =
		// 200, deltaHeight = 50, and the start rectangle grows to 100x200, the container's 1:2
		// shape.
		if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
			startScale = (float) startBounds.height() / finalBounds.height();
			float startWidth = startScale * finalBounds.width();
			float deltaWidth = (startWidth - startBounds.width()) / 2;
			// Rect fields are int, so these compound assignments truncate the float result toward
			// zero.
			startBounds.left -= deltaWidth;
			startBounds.right += deltaWidth;
		} else {
			startScale = (float) startBounds.width() / finalBounds.width();
			float startHeight = startScale * finalBounds.height();
			float deltaHeight = (startHeight - startBounds.height()) / 2;
			startBounds.top -= deltaHeight;
			startBounds.bottom += deltaHeight;
		}

		// Hides the thumbnail so only the expanded image is seen moving out of its place.
		thumbView.setAlpha(0f);
		expandedImageView.setVisibility(View.VISIBLE);
		// With the pivot at the top-left corner, scaling leaves the left and top edges where
		// View.X and View.Y put them, so a view of the container's size scaled by startScale
		// exactly covers the adjusted start rectangle.
		expandedImageView.setPivotX(0f);
		expandedImageView.setPivotY(0f);

		// Construct and run the parallel animation of the four translation and
		// scale properties (X, Y, SCALE_X, and SCALE_Y).
		AnimatorSet set = new AnimatorSet();
		// All four animators run together, moving the top-left corner from the start rectangle to
		// the container origin while the scale grows from startScale to 1.
		set.play(ObjectAnimator.ofFloat(expandedImageView, View.X, startBounds.left, finalBounds.left))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.Y, startBounds.top, finalBounds.top))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_X, startScale, 1f))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_Y, startScale, 1f));
		set.setDuration(mShortAnimationDuration);
		set.setInterpolator(new DecelerateInterpolator());
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mCurrentAnimator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				mCurrentAnimator = null;
			}
		});
		set.start();
		// Recorded after starting so a later call or click can cancel this set.
		mCurrentAnimator = set;

		// Upon clicking the zoomed-in image, it should zoom back down to the
		// original bounds
		// and show the thumbnail instead of the expanded image.
		expandedImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mCurrentAnimator != null) {
					mCurrentAnimator.cancel();
				}

				AnimatorSet set = new AnimatorSet();
				// Single-value animators start from the property's current value, so a zoom-out
				// that interrupts an unfinished zoom-in shrinks from wherever the image is now.
				set.play(ObjectAnimator.ofFloat(expandedImageView, View.X, startBounds.left))
						.with(ObjectAnimator.ofFloat(expandedImageView, View.Y, startBounds.top))
						.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_X, startScale))
						.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_Y, startScale));
				set.setDuration(mShortAnimationDuration);
				set.setInterpolator(new DecelerateInterpolator());
				set.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// Restoring the thumbnail and hiding the expanded image on both end and
						// cancel leaves the grid visible however the zoom-out stops.
						thumbView.setAlpha(1f);
						expandedImageView.setVisibility(View.GONE);
						mCurrentAnimator = null;
					}

					@Override
					public void onAnimationCancel(Animator animation) {
						thumbView.setAlpha(1f);
						expandedImageView.setVisibility(View.GONE);
						mCurrentAnimator = null;
					}
				});
				set.start();
				mCurrentAnimator = set;
			}
		});
	}
}
