/*
 * Client record model over BaseOauth2Client; the class body holds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseOauth2Client;

/**
 * oauth2_client
 *
 */
@SuppressWarnings("serial")
public class Oauth2Client extends BaseOauth2Client<Oauth2Client> {
	public static final Oauth2Client dao = new Oauth2Client().dao();
	
}
