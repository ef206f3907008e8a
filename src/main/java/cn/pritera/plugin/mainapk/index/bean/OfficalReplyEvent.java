/*
 * Holds one reply entry used inside comment Data: id, content, original text, address, creation
 * time, username and floor, all Strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class OfficalReplyEvent implements Serializable{
	public String id;
	public String content;
	public String original;
	public String address;
	public String created;
	public String username;
	public String floor;
	@Override
	public String toString() {
		// The output is labelled ReplyEvent, not with the class name.
		return "ReplyEvent [id=" + id + ", content=" + content + ", original="+ original 
				+ ", address=" + address + ", created=" + created + ", username="
				+ username + ", floor=" + floor + "]";
	}

}
