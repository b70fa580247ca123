<#import "layout.ftl" as l>
<@l.page title="Tag index" root="../">
<#list map?keys?sort as tag>
<h2>${tag}</h2>
<ul>
<#list map[tag] as classView>
<li><a href="../${classView.packagePath?remove_ending(".java")}.html">${classView.className}</a></li>
</#list>
</ul>
</#list>
</@l.page>
