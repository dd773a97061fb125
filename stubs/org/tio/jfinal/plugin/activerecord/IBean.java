// Stand-in for the maker's IBean (outside code, not shipped here): a marker for generated models.
package org.tio.jfinal.plugin.activerecord;

public interface IBean {
}
