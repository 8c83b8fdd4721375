package app.changelog;

import hf.a_2;
import hf.l_2;

import if_.u_2;

import ve.l0_2;

final class ChangelogIndexCallback extends u_2 implements l_2 {

	final a_2 listener;

	ChangelogIndexCallback(a_2 listener) {
		super(1);
		this.listener = listener;
	}

	// ChangelogBuilder keeps the listener as a Function0.
	ChangelogIndexCallback(kotlin.jvm.functions.Function0 listener) {
		this((a_2) listener::invoke);
	}

	@Override
	public Object invoke(Object obj) {
		// A null argument or one that is not a Number throws here, so the listener is not
		// notified.
		invokeCallback(((Number) obj).intValue());
		return l0_2.a;
	}

	// The index is ignored; the listener is simply notified
	public final void invokeCallback(int index) {
		this.listener.A();
	}
}
