package accounts;

/** The account dialog's state; it keeps none beyond its binding. */
public final class AccountState {
}
