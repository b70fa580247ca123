/*
 * Checks DocVoUtil.getTagList on the tags string in the form QDox gives for an annotation array.
 */
package com.github.houbb.gen.maven.plugin.util;

import static org.junit.Assert.assertEquals;

import com.github.houbb.gen.maven.plugin.vo.doc.DocClassVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocVo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DocVoUtilTest {

    private static List<String> tagList(String tags) {
        DocClassVo docClassVo = new DocClassVo();
        docClassVo.setTags(tags);
        DocVo docVo = new DocVo();
        docVo.setDocClassVo(docClassVo);
        return DocVoUtil.getTagList(docVo);
    }

    @Test
    public void parsesTheTagsAsQdoxGivesThem() {
        // Quoted items become tags in order, and a comma inside quotes stays in one tag. Both "{}"
        // and null give an empty list.
        assertEquals(Arrays.asList("order", "core"), tagList("{\"order\", \"core\"}"));
        assertEquals(Collections.singletonList("a,b"), tagList("{\"a,b\"}"));
        assertEquals(Collections.emptyList(), tagList("{}"));
        assertEquals(Collections.emptyList(), tagList(null));
    }

}
