/*
 * Concrete model for the tio_slow_request table; its static dao is used for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseTioSlowRequest;

@SuppressWarnings("serial")
public class TioSlowRequest extends BaseTioSlowRequest<TioSlowRequest> {
	public static final TioSlowRequest dao = new TioSlowRequest().dao();
}
