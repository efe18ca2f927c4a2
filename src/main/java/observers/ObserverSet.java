/*
 * Holds a copy-on-write listener list, so iteration is unaffected by concurrent changes, along
 * with an active flag, a priority, a handler and an owner. An activity-owned set starts active
 * with the given priority, and a FragmentManager-owned set starts inactive with priority 0. No
 * constructor sets the handler.
 */
package observers;

import java.util.concurrent.CopyOnWriteArrayList;

import base.BaseActivity;
import androidx.fragment.app.FragmentManager;
import handlers.ObserverHandler;

public final class ObserverSet {
	
	public boolean active;
	public int priority;
	public final CopyOnWriteArrayList listeners;
	public ObserverHandler handler;
	public Object owner;

	public ObserverSet(final boolean active) {
		super();
		this.active = active;
		this.listeners = new CopyOnWriteArrayList();
	}
	
	public ObserverSet(final BaseActivity baseActivity, final int priority) {
		this(true);
		this.priority = priority;
		this.owner = baseActivity;
	}

	public ObserverSet(final FragmentManager host) {
		this(false);
		this.priority = 0;
		this.owner = host;
	}
}
