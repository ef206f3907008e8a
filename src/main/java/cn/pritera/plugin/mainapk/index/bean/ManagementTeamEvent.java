/*
 * Holds a management team response: a status and a Data that carries a single url.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class ManagementTeamEvent implements Serializable{
    public String status;
    public Data data;

    public static class Data implements Serializable {
        public String url;

        @Override
        public String toString() {
            return "Data [url=" + url + "]";
        }

    }

    @Override
    public String toString() {
        // Printed under the label Team.
        return "Team [status=" + status + ", data=" + data + "]";
    }

}
