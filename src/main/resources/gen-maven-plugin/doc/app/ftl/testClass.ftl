<#if packageName?has_content>
package ${packageName};

</#if>
import org.junit.Test;

/**
 * ${className} 测试类
 */
public class ${className}Test {
<#list methods as method>

    @Test
    public void ${method}Test() {
    }
</#list>

}
