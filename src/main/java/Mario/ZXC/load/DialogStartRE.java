package Mario.ZXC.load;

import Mario.ZXC.R;
import Mario.ZXC.mario.MarioView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The recommended-app dialog of the pause menu's restart row. Everything is DialogStart's except
 * the confirm button, which restarts the game the way MarioView.refinish_game does.
 */
public class DialogStartRE extends DialogStart {
	private static DialogStartRE dialogRE;

	public static DialogStartRE getInstance() {
		if (dialogRE == null) {
			dialogRE = new DialogStartRE();
		}
		return dialogRE;
	}

	@Override
	public void show(final Context context, String txt, String appname) {
		super.show(context, txt, appname);
		start_tuichu.setText("重新开始");
		// Replaces DialogStart's exit listener
		start_tuichu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The sprite lists are static, so clear them before leaving when the game view is
				// in this activity's layout.
				View mv = ((Activity) context).findViewById(R.id.mario_view);
				if (mv instanceof MarioView) {
					((MarioView) mv).RemoveAllSprite();
				}
				Intent i = new Intent(context, LoadActivity.class);
				context.startActivity(i);
				((Activity) context).finish();

				System.exit(0);
			}
		});
	}
}
