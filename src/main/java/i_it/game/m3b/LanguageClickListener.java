package i_it.game.m3b;

import android.view.View;

/**
 * Switches Help between its two languages: the button reads "EN" while Bangla is shown.
 */
class LanguageClickListener implements View.OnClickListener {
	final Help help;

	LanguageClickListener(Help help) {
		this.help = help;
	}

	@Override
	public void onClick(View v) {
		if (help.languageButton.getText().toString().equals("EN")) {
			help.loadEnglishRules();
		} else {
			help.loadBanglaRules();
		}
	}
}
