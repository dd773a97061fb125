// Stand-in for the maker's network framework (outside code, not shipped here): one client connection.
package org.tio.core;

public class ChannelContext {
}
