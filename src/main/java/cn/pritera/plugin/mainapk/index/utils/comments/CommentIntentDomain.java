/*
 * Serializable holder that carries the four strings id, uid, type and title as one object; the
 * fixed serialVersionUID keeps serialized copies readable across builds.
 */
package cn.pritera.plugin.mainapk.index.utils.comments;

import java.io.Serializable;

public class CommentIntentDomain implements Serializable {

	private static final long serialVersionUID = 1L;
	public String id;
	public String uid;
	public String type;
	public String title;
	public CommentIntentDomain(String id,String uid,String type,String title){
		this.id=id;
		this.uid=uid;
		this.type=type;
		this.title=title;
	}
}
