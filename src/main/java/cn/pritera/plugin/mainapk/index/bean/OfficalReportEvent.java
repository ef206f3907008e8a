/*
 * Holds a report response with msg, status and a DataEntity that carries its own msg; neither
 * class implements Serializable.
 */
package cn.pritera.plugin.mainapk.index.bean;

public class OfficalReportEvent {

	public String msg;
	public DataEntity data;
	public String status;

	@Override
	public String toString() {
		return "OfficalReportEvent{" +
				"data=" + data +
				", status='" + status + '\'' +
				'}';
	}

	/**
	 * DataEntity is a non-static inner class, so creating one in code needs an enclosing instance,
	 * e.g. event.new DataEntity().
	 */
	public class DataEntity {
		  public String msg;

		@Override
		public String toString() {
			return "DataEntity{" +
					"msg='" + msg + '\'' +
					'}';
		}
	}
}
