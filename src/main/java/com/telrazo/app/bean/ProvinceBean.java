/*
 * A three-level area tree, province to city to area, each node with a string id and name. Cities
 * and areas nest as child lists.
 */
package com.telrazo.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with its nested classes: the area list is cached with ObjectOutputStream.
 */
public class ProvinceBean implements Serializable {

    private String id;
    private String name;
    private List<CityBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChild() {
        return child;
    }

    /**
     * Serializable as well, because ObjectOutputStream writes the whole graph, and any
     * non-serializable child would make the cache write throw.
     */
    public static class CityBean implements Serializable {

        private String id;
        private String name;
        private List<AreaBean> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getChild() {
            return child;
        }
    }

    /**
     * The leaf level: an id and a name, with no child list.
     */
    public static class AreaBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
