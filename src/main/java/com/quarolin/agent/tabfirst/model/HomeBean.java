/*
 * Home screen model holding a list of module entries, each carrying only a title.
 */
package com.quarolin.agent.tabfirst.model;

import java.util.List;

public class HomeBean {
    public List<AppModuleList> appModuleList;

    public HomeBean(List<AppModuleList> appModuleList) {
        this.appModuleList = appModuleList;
    }

    public static class AppModuleList {
        public String title;

        public AppModuleList(String title) {
            this.title = title;
        }
    }
}
