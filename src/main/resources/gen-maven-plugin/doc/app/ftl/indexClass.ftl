<#import "layout.ftl" as l>
<@l.page title="Class index" root="../">
<ul>
<#list map?keys?sort as path>
<li><a href="../${path?remove_ending(".java")}.html">${map[path]}</a></li>
</#list>
</ul>
</@l.page>
