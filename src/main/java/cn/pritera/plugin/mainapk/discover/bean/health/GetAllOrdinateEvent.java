/*
 * Models a reply that carries six body measures (weight, hydration, bone, fat, muscle and kcal).
 * Each measure is a nested object pairing a scale string with a value string, alongside the
 * reply's code and msg. The outer toString calls each nested toString, and a missing measure
 * prints as "null".
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

public class GetAllOrdinateEvent {

	/**
	 * Each nested measure is null unless filled.
	 */
	public Weightkg weightkg;
	public Hydration hydration;
	public Bone bone;
	public Fat fat;
	public Muscle muscle;
	public Kcal kcal;
	public String code,msg;

	@Override
	public String toString() {
		return "GetAllOrdinateEvent{" + "hydration=" + hydration + ", bone="
				+ bone + ", fat=" + fat + ", muscle=" + muscle + ", kcal="
				+ kcal + ", code='" + code + '\'' + ", weightkg='" + weightkg
				+ '\'' + ", msg='" + msg + '\'' + '}';
	}

	/**
	 * Scale and value are both strings, so any arithmetic on them must parse them first.
	 */
	public static class Hydration {
		@Override
		public String toString() {
			return "Hydration{" + "scale='" + scale + '\'' + ", hydration='"
					+ hydration + '\'' + '}';
		}

		public String scale;
		public String hydration;

	}

	public static class Bone {
		@Override
		public String toString() {
			return "Bone{" + "scale='" + scale + '\'' + ", bone='" + bone
					+ '\'' + '}';
		}

		public String scale;
		public String bone;

	}

	public static class Fat {

		public String scale;
		public String fat;

		@Override
		public String toString() {
			return "Fat [scale=" + scale + ", fat=" + fat + "]";
		}
	}

	public static class Muscle {

		public String scale;
		public String muscle;

		@Override
		public String toString() {
			return "Muscle{" + "scale='" + scale + '\'' + ", muscle='"
					+ muscle + '\'' + '}';
		}
	}

	public static class Kcal {
		@Override
		public String toString() {
			return "Kcal{" + "scale='" + scale + '\'' + ", kcal='" + kcal
					+ '\'' + '}';
		}

		public String scale, kcal;

	}
	/**
	 * Its toString label starts with a lowercase weightkg.
	 */
	public static class Weightkg {

		public String scale;
		public String weightkg;

		@Override
		public String toString() {
			return "weightkg{" + "scale='" + scale + '\'' + ", weightkg='"
					+ weightkg + '\'' + '}';
		}
	}
}
