/*
 * Shows the start screen and routes its six buttons. The new and resume buttons of both game modes
 * go through startGame, which opens the game for a result and passes a flag saying whether to
 * resume. Help and About open plainly. A resume with nothing saved shows a toast and opens
 * nothing.
 */
package i_it.game.m3b;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import i_it.game.config.PrefKeys;

/**
 * The start: opens a new or a saved game, Help or About.
 */
public class Launcher extends BaseActivity implements View.OnClickListener {
	private static final int[] buttons = {R.id.single, R.id.resume_single, R.id.two, R.id.resume_two, R.id.help, R.id.about};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	private void startGame(Class<?> game, String savedKey, int requestCode, boolean resume) {
		// A key never saved reads as PrefKeys.defaultValue through BaseActivity.getString, so only
		// a stored value other than that counts as a saved game.
		if (resume && getString(savedKey).equals(PrefKeys.defaultValue)) {
			Toast.makeText(this, "No saved game.", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, game);
		// The game receives this flag either way, true only for the resume buttons.
		intent.putExtra(PrefKeys.keyIsResume, resume);
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.single || id == R.id.resume_single) {
			startGame(GameSingle.class, PrefKeys.keyResumeSingle, PrefKeys.requestSingle, id == R.id.resume_single);
		} else if (id == R.id.two || id == R.id.resume_two) {
			startGame(GameTwo.class, PrefKeys.keyResumeTwo, PrefKeys.requestTwo, id == R.id.resume_two);
		} else if (id == R.id.help) {
			startActivity(new Intent(this, Help.class));
		} else {
			startActivity(new Intent(this, About.class));
		}
	}
}
