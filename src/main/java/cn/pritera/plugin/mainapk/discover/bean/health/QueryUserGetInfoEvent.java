/*
 * Holds a parsed body-measurement response: a code and message string, plus a list of records.
 * Each record carries its time, weight, fat, hydration, muscle, bone, kcal, BMI and ids. Every
 * value is a string, so callers must parse anything they compute with. Both toString methods write
 * the fields out as labelled text.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

import java.util.List;

/**
 * <br>
 * 类描述:健康秤<br>
 * <br>
 */
public class QueryUserGetInfoEvent {
	public String code;
	public List<BodyInfoList> bodyInfoList;
	public String msg;

	@Override
	public String toString() {
		return "QueryUserGetInfoEvent{" +
				"code='" + code + '\'' +
				", bodyInfoList=" + bodyInfoList +
				", msg='" + msg + '\'' +
				'}';
	}

	/**
	 * One measurement record; toString reads the fields declared below it as well, since Java
	 * fields belong to the whole class wherever they are written.
	 */
	public static class BodyInfoList {
		public String createtime;
		public String weight_kg;
		public String dayWeekYear;

		@Override
		public String toString() {
			return "BodyInfoList{" +
					"createtime='" + createtime + '\'' +
					", weight_kg='" + weight_kg + '\'' +
					", dayWeekYear='" + dayWeekYear + '\'' +
					", dayWeekYear='" + dayWeekYear + '\'' +
					", fat='" + fat + '\'' +
					", hydration='" + hydration + '\'' +
					", muscle='" + muscle + '\'' +
					", bone='" + bone + '\'' +
					", kcal='" + kcal + '\'' +
					", id='" + id + '\'' +
					", health_user_id='" + health_user_id + '\'' +
					", bmi='" + bmi + '\'' +
					'}';
		}

		public String fat;
		public String hydration;
		public String muscle;
		public String bone;
		public String kcal;
		public String id;
		public String health_user_id;
		public String bmi;
	}
}
