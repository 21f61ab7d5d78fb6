/*
 * Declares no members, so implementing it tags a type and adds nothing else.
 */
package app.update.base;

public interface Marker {
	//标记接口
}
