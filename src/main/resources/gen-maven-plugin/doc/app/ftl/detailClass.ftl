<#import "layout.ftl" as l>
<#macro doc vo>
<table>
<tr><th>value</th><td>${vo.value!}</td></tr>
<tr><th>author</th><td>${vo.author!}</td></tr>
<tr><th>since</th><td>${vo.since!}</td></tr>
<tr><th>version</th><td>${vo.version!}</td></tr>
<tr><th>time</th><td>${vo.time!}</td></tr>
<tr><th>tags</th><td>${vo.tags!}</td></tr>
</table>
</#macro>
<#assign root><#list (class.packageName!"")?split(".") as part>../</#list></#assign>
<@l.page title=class.name! root=root>
<p>Package ${class.packageName!}</p>
<@doc class/>
<h2>Fields</h2>
<#list fields as field><@doc field/></#list>
<h2>Methods</h2>
<#list methods as method><@doc method/></#list>
</@l.page>
