/*
 * Reads the saved account back from private shared preferences and builds an AccountInfo from the
 * three string keys.
 */
package accounts;

import android.content.Context;
import android.content.SharedPreferences;

import models.AccountInfo;

/** The account in the shared preferences "account": code, expired and info. */
public final class AccountStore {

	public static AccountInfo load(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
		// An empty file means nothing was saved, so the caller gets null. A partial save gives
		// nulls instead: only "code" stored yields AccountInfo(code, null, null).
		if (preferences.getAll().isEmpty()) {
			return null;
		}
		return new AccountInfo(preferences.getString("code", null), preferences.getString("expired", null), preferences.getString("info", null));
	}
}
