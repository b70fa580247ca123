<#import "layout.ftl" as l>
<@l.page title="Package index" root="../">
<#list map?keys?sort as package>
<h2>${package}</h2>
<ul>
<#list map[package] as classView>
<li><a href="../${classView.packagePath?remove_ending(".java")}.html">${classView.className}</a></li>
</#list>
</ul>
</#list>
</@l.page>
