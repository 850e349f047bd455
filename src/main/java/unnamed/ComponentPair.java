/*
 * Bundles a Session with an Android ComponentName in two final fields that the constructor sets
 * once.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentPair {
	public final Session session;
	public final ComponentName component;

	public ComponentPair(Session session, ComponentName component) {
		this.session = session;
		this.component = component;
	}
}
